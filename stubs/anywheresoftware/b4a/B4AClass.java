// Stand-in for the B4A runtime's class-module base: written from the callers in src/main/java.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** Code modules take this BA; the class's own one carries the activity. */
        public BA getActivityBA() {
            return ba;
        }
    }
}
