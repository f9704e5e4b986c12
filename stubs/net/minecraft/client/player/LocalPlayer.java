// Stand-in for the game's player.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

/**
 * The player of this client.
 */
public class LocalPlayer {
    public Component overlayMessage;

    public void sendOverlayMessage(Component message) {
        this.overlayMessage = message;
    }
}
