// Stand-in for Minecraft's ServerLevel: only what the mod and its host calls use.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The server's level: it runs scheduled block ticks and sends particles to clients. */
public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    /** Sends one particle moving along the offsets, as count 0 does; the mod sends no other count. */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        addParticle(type, x, y, z, xOffset, yOffset, zOffset);
        return 1;
    }

    /** One game tick: due ticks leave the pending set, then run if their block is still there. */
    public void tick() {
        gameTime++;
        // Same-time ticks run in hash order here; Minecraft orders them by priority, then
        // scheduling order.
        List<ScheduledTick> due = pendingTicks.entrySet().stream()
                .filter(entry -> entry.getValue() <= gameTime)
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .toList();
        for (ScheduledTick tick : due) {
            pendingTicks.remove(tick);
            BlockState state = getBlockState(tick.pos());
            if (state.is(tick.block())) {
                state.tick(this, tick.pos(), random);
            }
        }
    }
}
