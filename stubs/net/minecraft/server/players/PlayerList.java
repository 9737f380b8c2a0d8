// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.server.players;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** The online player with that id, or null. */
    public ServerPlayer getPlayer(UUID id) {
        return server.overworld().players().stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null);
    }
}
