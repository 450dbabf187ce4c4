/*
 * Registers a client-side "chocobo sounds" command tree that reports or toggles the music and kweh
 * flags held in ChocoboSoundSettings. Plain "sounds" prints both flags. "sounds music on|off" and
 * "sounds kweh on|off" set one flag and echo its new state. Every handler returns 1, which
 * Brigadier treats as success.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;

public final class ChocoboSoundCommands {
    private ChocoboSoundCommands() {
    }

    public static void register(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("chocobo")
                .then(Commands.m_82127_("sounds")
                        .executes(context -> {
                            // The supplier builds the message only when it is sent, and false
                            // keeps the feedback from being broadcast to operators. The output
                            // reads, for example, "[Chocobo] music=on, kweh=off".
                            context.getSource().m_288197_(
                                    () -> Component.m_237113_("[Chocobo] music=" + onOff(ChocoboSoundSettings.isMusicEnabled())
                                            + ", kweh=" + onOff(ChocoboSoundSettings.isKwehEnabled())),
                                    false
                            );
                            return 1;
                        })
                        .then(Commands.m_82127_("music")
                                .then(Commands.m_82127_("on").executes(context -> setMusic(context.getSource(), true)))
                                .then(Commands.m_82127_("off").executes(context -> setMusic(context.getSource(), false))))
                        .then(Commands.m_82127_("kweh")
                                .then(Commands.m_82127_("on").executes(context -> setKweh(context.getSource(), true)))
                                .then(Commands.m_82127_("off").executes(context -> setKweh(context.getSource(), false))))));
    }

    /**
     * The flag is written before the reply is sent, so the message reports the value just stored.
     */
    private static int setMusic(CommandSourceStack source, boolean enabled) {
        ChocoboSoundSettings.setMusicEnabled(enabled);
        source.m_288197_(() -> Component.m_237113_("[Chocobo] music " + onOff(enabled)), false);
        return 1;
    }

    private static int setKweh(CommandSourceStack source, boolean enabled) {
        ChocoboSoundSettings.setKwehEnabled(enabled);
        source.m_288197_(() -> Component.m_237113_("[Chocobo] kweh " + onOff(enabled)), false);
        return 1;
    }

    /**
     * Maps the flag to the word shown in chat: true gives "on" and false gives "off".
     */
    private static String onOff(boolean enabled) {
        return enabled ? "on" : "off";
    }
}
