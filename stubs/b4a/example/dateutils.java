// Stand-in for the B4X DateUtils code module: the project only declares fields of this type.
package b4a.example;

/**
 * Empty, unlike DateUtils, which defines date helper subs.
 */
public class dateutils {
}
