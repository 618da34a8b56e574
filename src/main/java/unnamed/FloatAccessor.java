/*
 * Adds a float progress value to ValueAccessor that can be written and read back.
 */
package unnamed;

public interface FloatAccessor extends ValueAccessor {
    void setProgress(float progress);

    float getProgress();
}
