/*
 * The base of the two outcomes: a supported selection, or unsupported.
 */
package unnamed;

public abstract class FeatureGroupResult {
}
