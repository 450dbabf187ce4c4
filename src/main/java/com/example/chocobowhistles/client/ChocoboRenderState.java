/*
 * Holds no state or behavior, and its private constructor blocks instances.
 */
package com.example.chocobowhistles.client;

public final class ChocoboRenderState {
    private ChocoboRenderState() {
    }
}
