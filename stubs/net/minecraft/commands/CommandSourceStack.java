// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack (host type), plain behaviour for the mod's build and tests.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public final List<String> messages = new ArrayList<>();

    public CommandSourceStack() {
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        String text = message.get().getString();
        messages.add(text);
        System.out.println(text);
    }
}
