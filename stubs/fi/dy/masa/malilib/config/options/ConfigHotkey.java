// Stand-in for malilib.
package fi.dy.masa.malilib.config.options;

import fi.dy.masa.malilib.hotkeys.KeybindMulti;

public class ConfigHotkey {
    private final KeybindMulti keybind = new KeybindMulti();

    public KeybindMulti getKeybind() {
        return keybind;
    }
}
