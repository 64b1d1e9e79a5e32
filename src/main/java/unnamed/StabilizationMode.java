/*
 * The modes that a stabilization feature can be set to.
 */
package unnamed;

public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW
}
