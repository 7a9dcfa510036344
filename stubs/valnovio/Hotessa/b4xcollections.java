// Stand-in for the B4X library code module B4XCollections: the project only declares fields of this type.
package valnovio.Hotessa;

/**
 * Has no members, unlike the B4XCollections module, which offers helpers such as CreateSet.
 */
public class b4xcollections {
}
