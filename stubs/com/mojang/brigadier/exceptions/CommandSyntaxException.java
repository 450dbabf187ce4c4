// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException (host library type), plain behaviour for the mod's build and tests.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
