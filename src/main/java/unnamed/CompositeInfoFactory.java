/*
 * An info factory that holds an array of other info factories.
 */
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
