// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public final List<Recorded> particles = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public List<ServerPlayer> players() {
        return getEntities(EntityTypeTest.forClass(ServerPlayer.class), player -> true);
    }

    public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            T cast = test.tryCast(entity);
            if (cast != null && !entity.isRemoved() && filter.test(cast)) {
                found.add(cast);
            }
        }
        return found;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        // Particles are recorded in this list rather than sent, and the count asked for is
        // returned, whereas Minecraft sends them to nearby players and returns how many players it
        // reached.
        particles.add(new Recorded(type, new Vec3(x, y, z), count));
        return count;
    }

    /** One game tick: every entity ticks, removed ones are dropped, then END_LEVEL_TICK fires. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
        ServerTickEvents.END_LEVEL_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
