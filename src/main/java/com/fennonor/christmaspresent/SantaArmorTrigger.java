/*
 * Runs after each server player tick and acts only when all four Santa armor pieces are worn. With
 * the full set it grants the "let_it_snow" advancement once, clears freezing, and gives short
 * speed and jump boosts while the player moves on snow or ice. It also sometimes places a snow
 * layer at the player's feet while they walk on solid ground. No state is kept between ticks; each
 * effect is worked out again every tick from equipment, last client input and nearby blocks.
 */
package com.fennonor.christmaspresent;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class SantaArmorTrigger {

    /**
     * Advancement id in this mod's namespace, looked up on the server each tick the full set is
     * worn.
     */
    private static final ResourceLocation ADV_ID = ResourceLocation.fromNamespaceAndPath(ChristmasPresentMod.MODID, "let_it_snow");

    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Client-side player instances stop here, so every effect and world edit below happens
        // only on the server.
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        boolean hat = serverPlayer.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SANTA_HAT.get());
        boolean chest = serverPlayer.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.SANTA_COAT.get());
        boolean legs = serverPlayer.getItemBySlot(EquipmentSlot.LEGS).is(ModItems.SANTA_PANTS.get());
        boolean boots = serverPlayer.getItemBySlot(EquipmentSlot.FEET).is(ModItems.SANTA_BOOTS.get());

        if (hat && chest && legs && boots) {
            MinecraftServer server = player.level().getServer();
            if (server == null) return;
            AdvancementHolder adv = server.getAdvancements().get(ADV_ID);
            // The lookup gives null when no advancement with this id is loaded; awarding is then
            // skipped, but the armor effects below still apply.
            if (adv != null) {
                // Checking isDone first avoids calling award again on every tick after the
                // advancement is earned.
                if (!serverPlayer.getAdvancements().getOrStartProgress(adv).isDone()) {
                    serverPlayer.getAdvancements().award(adv, "wear_santa_armor");
                }
            }

            ServerLevel level = serverPlayer.level();
            BlockPos feetPos = serverPlayer.blockPosition();
            BlockPos blockBelowPos = feetPos.below();

            // Resetting frozen ticks each tick keeps powder-snow freezing from building up while
            // the full set is worn.
            serverPlayer.setTicksFrozen(0);

            BlockState belowState = level.getBlockState(blockBelowPos);

            boolean onSnowOrIce =
                    belowState.is(Blocks.SNOW_BLOCK) ||
                            belowState.is(Blocks.SNOW) ||
                            belowState.is(Blocks.POWDER_SNOW) ||
                            belowState.is(Blocks.ICE) ||
                            belowState.is(Blocks.PACKED_ICE) ||
                            belowState.is(Blocks.BLUE_ICE);

            // Uses movement input, not velocity, so standing still on ice gives no boost.
            // The server only has the keys the client last sent; its own zza and xxa stay zero.
            Input input = serverPlayer.getLastClientInput();
            // Any one of the four direction keys counts; jumping or sneaking alone does not.
            boolean isMovingHorizontally = input.forward() || input.backward() || input.left() || input.right();

            if (onSnowOrIce && isMovingHorizontally) {
                // Lasts 10 ticks, amplifier 0, ambient, no particles, icon shown. It is reapplied
                // on every qualifying tick, so it fades about half a second (at 20 ticks per
                // second) after the player stops or leaves snow or ice.
                serverPlayer.addEffect(new MobEffectInstance(MobEffects.SPEED, 10, 0, true, false, true));
                serverPlayer.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 10, 0, true, false, true));
            }

            if (serverPlayer.onGround() && isMovingHorizontally) {
                // Fires on about 1 in 40 qualifying ticks, roughly once every two seconds of
                // walking.
                if (level.random.nextInt(40) == 0) {
                    BlockState stateAtFeet = level.getBlockState(feetPos);
                    BlockState stateBelow = level.getBlockState(feetPos.below());

                    // Needs an air block at the feet and a sturdy top face below. Snow layers and
                    // powder snow underneath are excluded so a layer is never placed on top of
                    // them.
                    boolean canPlaceSnow =
                            stateAtFeet.isAir() &&
                                    stateBelow.isFaceSturdy(level, feetPos.below(), Direction.UP) &&
                                    !stateBelow.is(Blocks.SNOW) &&
                                    !stateBelow.is(Blocks.POWDER_SNOW);

                    if (canPlaceSnow) {
                        // Flag 2 updates clients without neighbour notifications.
                        level.setBlock(feetPos, Blocks.SNOW.defaultBlockState(), 2);
                    }
                }
            }
        }
    }
}
