/*
 * Registers with Mod Menu so the mod's config button opens a TakeItOutSettingsScreen.
 */
package net.brirelio.takeitout.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.client.gui.screens.Screen;

public class ModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<Screen> getModConfigScreenFactory() {
        // The constructor reference receives the parent screen that Mod Menu passes in.
        return TakeItOutSettingsScreen::new;
    }
}
