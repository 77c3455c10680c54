// Stand-in for Litematica.
package fi.dy.masa.litematica.config;

import fi.dy.masa.malilib.config.options.ConfigBoolean;

public class Configs {
    public static class Generic {
        public static final ConfigBoolean EASY_PLACE_MODE = new ConfigBoolean();
    }
}
