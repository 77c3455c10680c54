// Stand-in for malilib.
package fi.dy.masa.malilib.config.options;

public class ConfigBoolean {
    private boolean value;

    public boolean getBooleanValue() {
        return value;
    }

    /**
     * Only stores the value, where malilib also runs its change callbacks when the value changes.
     */
    public void setBooleanValue(boolean value) {
        this.value = value;
    }
}
