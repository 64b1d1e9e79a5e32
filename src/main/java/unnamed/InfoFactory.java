/*
 * An empty interface shared by the info factory classes.
 */
package unnamed;

public interface InfoFactory {
}
