package valnovio.Hotessa;

/**
 * The Starter service module. The other modules only declare fields of this type; none of its
 * members is called, so it holds none.
 */
public class starter {
}
