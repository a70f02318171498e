/*
 * Spawns client-side snowflake particles each tick around any player wearing the full Santa armor
 * set, unless the static snowEnabled flag has been switched off. Each tick makes a flat cloud
 * above the player and a band of snow falling in a ring around them. Any flake that would start
 * close to the eyes is skipped. The flag is shared static state, flipped by the key handler, so
 * one toggle affects every player this handler runs for.
 */
package com.fennonor.christmaspresent;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class SantaSnowHandler {

    /**
     * Static and never saved, so it goes back to true on each launch and covers all players alike.
     */
    private static boolean snowEnabled = true;

    public static void setSnowEnabled(boolean enabled) {
        snowEnabled = enabled;
    }

    public static boolean isSnowEnabled() {
        return snowEnabled;
    }

    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // Client-side only
        if (!player.level().isClientSide()) return;

        // If toggled off, stop here.
        if (!snowEnabled) return;

        // Full Santa armor set required
        boolean hat = player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SANTA_HAT.get());
        boolean chest = player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.SANTA_COAT.get());
        boolean legs = player.getItemBySlot(EquipmentSlot.LEGS).is(ModItems.SANTA_PANTS.get());
        boolean boots = player.getItemBySlot(EquipmentSlot.FEET).is(ModItems.SANTA_BOOTS.get());

        if (hat && chest && legs && boots) {
            Level level = player.level();
            RandomSource random = level.random;

            // Particle spawn points are offsets from the feet position; the eye position below is
            // used only for the exclusion test.
            double baseX = player.getX();
            double baseY = player.getY();
            double baseZ = player.getZ();

            // Eye position in world space
            Vec3 eye = player.getEyePosition(0.0F);
            double eyeX = eye.x;
            double eyeY = eye.y;
            double eyeZ = eye.z;

            // Don't spawn snow within this squared distance of the eye (0.8 blocks radius)
            double noVisionRadiusSq = 0.8 * 0.8;

            // ============= 1) CLOUD EFFECT =============
            int cloudCount = 22;       // snowflakes per tick
            double cloudRadius = 2.7;  // horizontal radius
            double cloudHeight = 2.8;  // height above the player's feet

            for (int i = 0; i < cloudCount; i++) {
                // The radius is uniform in 0 to 2.7 rather than area-weighted, so flakes bunch
                // toward the centre of the disk.
                double angle = random.nextDouble() * Math.PI * 2.0;
                double radius = random.nextDouble() * cloudRadius;

                double offsetX = Math.cos(angle) * radius;
                double offsetZ = Math.sin(angle) * radius;

                // Keep cloud roughly horizontal, so it reads as a disk
                double offsetY = cloudHeight + (random.nextDouble() - 0.5) * 0.6;

                double x = baseX + offsetX;
                double y = baseY + offsetY;
                double z = baseZ + offsetZ;

                // Skip particle if it's too close to the player's head
                if (isNearEye(x, y, z, eyeX, eyeY, eyeZ, noVisionRadiusSq)) {
                    continue;
                }

                double velX = (random.nextDouble() - 0.5) * 0.02;
                // Downward speed between 0.06 and 0.10 per tick, with sideways drift of at most
                // 0.01 either way.
                double velY = -0.06 - random.nextDouble() * 0.04; // slow fall
                double velZ = (random.nextDouble() - 0.5) * 0.02;

                level.addParticle(ParticleTypes.SNOWFLAKE, x, y, z, velX, velY, velZ);
            }

            // ============= 2) OUTER RING / FALLING SNOW IN A TRUE RING =============
            int ringCount = 30;
            double ringRadius = 3.2;
            double ringHeightMin = 0.3;
            double ringHeightMax = 2.3;

            for (int i = 0; i < ringCount; i++) {
                double angle = random.nextDouble() * Math.PI * 2.0;
                // Scales 3.2 by 0.6 to 1.0, giving 1.92 to 3.2 blocks, which leaves a clear gap
                // around the player.
                double radius = ringRadius * (0.6 + random.nextDouble() * 0.4); // inner/outer band

                double offsetX = Math.cos(angle) * radius;
                double offsetZ = Math.sin(angle) * radius;

                // Heights are uniform between 0.3 and 2.3 blocks above the feet, so the ring fills
                // a vertical band instead of a flat disk.
                double offsetY = ringHeightMin + random.nextDouble() * (ringHeightMax - ringHeightMin);

                double x = baseX + offsetX;
                double y = baseY + offsetY;
                double z = baseZ + offsetZ;

                // Skip particle if it's too close to the player's head
                if (isNearEye(x, y, z, eyeX, eyeY, eyeZ, noVisionRadiusSq)) {
                    continue;
                }

                // Sideways drift up to ±0.035, wider than the cloud's, so ring flakes scatter more
                // as they fall.
                double velX = (random.nextDouble() - 0.5) * 0.07;
                double velY = -0.04 - random.nextDouble() * 0.03;
                double velZ = (random.nextDouble() - 0.5) * 0.07;

                level.addParticle(ParticleTypes.SNOWFLAKE, x, y, z, velX, velY, velZ);
            }
        }
    }

    /**
     * True only when strictly inside the radius; a flake exactly 0.8 blocks from the eye is still
     * spawned.
     */
    private static boolean isNearEye(double x, double y, double z,
                                     double eyeX, double eyeY, double eyeZ,
                                     double maxDistSq) {
        double dx = x - eyeX;
        double dy = y - eyeY;
        double dz = z - eyeZ;
        return dx * dx + dy * dy + dz * dz < maxDistSq;
    }
}
