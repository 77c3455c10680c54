// Stand-in for malilib; setHeld is the keyboard's part.
package fi.dy.masa.malilib.hotkeys;

public class KeybindMulti {
    private boolean held;

    public boolean isKeybindHeld() {
        return held;
    }

    public void setHeld(boolean held) {
        this.held = held;
    }
}
