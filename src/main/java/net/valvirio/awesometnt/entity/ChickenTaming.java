package net.valvirio.awesometnt.entity;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.entity.EntityTypeTest;

/**
 * Taming + following system for chickens.
 *
 * <p>Right-clicking an unowned chicken with pumpkin seeds claims it (stores the
 * player's UUID in {@link #OWNER}), consumes one seed, and spawns heart particles.
 *
 * <p>At the end of each level tick every tamed chicken is steered toward its
 * owner: navigation when within {@link #TELEPORT_DISTANCE_SQ}, snap-to a free
 * nearby block when further. The owner attachment is persistent and synced.
 */
public final class ChickenTaming {
    /**
     * Persistent, so ownership survives saving and loading. Synced to all clients, so client-side
     * code can see it.
     */
    public static final AttachmentType<UUID> OWNER = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath("awesometnt", "chicken_owner"),
            builder -> builder
                    .persistent(UUIDUtil.CODEC)
                    .syncWith(UUIDUtil.STREAM_CODEC, AttachmentSyncPredicate.all()));

    /** Min distance at which we stop walking (chicken is roughly within 2 blocks). */
    private static final double STOP_DISTANCE_SQ = 4.0;          // 2 blocks
    /** Beyond this distance we teleport. */
    private static final double TELEPORT_DISTANCE_SQ = 144.0;    // 12 blocks
    /** Navigation speed modifier. */
    private static final double FOLLOW_SPEED = 1.0;

    private ChickenTaming() {}

    /** Wire up the right-click interaction and the per-tick follow loop. */
    public static void registerAll() {
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // Client-side calls and non-chicken entities fall through with PASS, so claiming
            // happens only on the server.
            if (!(level instanceof ServerLevel serverLevel) || !(entity instanceof Chicken chicken)) {
                return InteractionResult.PASS;
            }
            ItemStack stack = player.getItemInHand(hand);
            // Don't steal an already-tamed bird.
            if (chicken.hasAttached(OWNER) || !stack.is(Items.PUMPKIN_SEEDS)) {
                return InteractionResult.PASS;
            }
            // consume leaves the stack alone for players with infinite materials.
            stack.consume(1, player);
            // This attachment is the only taming step. Once it is set, the check above blocks any
            // re-claim, and nothing here removes it.
            chicken.setAttached(OWNER, player.getUUID());
            // 7 hearts, spread ±0.3, half a block above the chicken's feet, with speed 0.
            serverLevel.sendParticles(ParticleTypes.HEART,
                    chicken.getX(), chicken.getY() + 0.5, chicken.getZ(),
                    7, 0.3, 0.3, 0.3, 0.0);
            return InteractionResult.SUCCESS;
        });

        // END_LEVEL_TICK fires once per loaded level, so each dimension scans only its own
        // chickens.
        ServerTickEvents.END_LEVEL_TICK.register(ChickenTaming::tickFollowers);
    }

    private static void tickFollowers(ServerLevel level) {
        // An owner must be in this level to be followed, so an empty player list means no chicken
        // here can move.
        if (level.players().isEmpty()) {
            return;
        }
        // Every owned chicken loaded in the level is collected on every tick.
        List<? extends Chicken> owned = level.getEntities(
                EntityTypeTest.forClass(Chicken.class),
                candidate -> candidate.hasAttached(OWNER));
        for (Chicken chicken : owned) {
            UUID ownerId = chicken.getAttached(OWNER);
            // Player list lookup works for online players regardless of which
            // level they're in; we then check that the chicken and the player
            // share this level before navigating.
            ServerPlayer owner = level.getServer().getPlayerList().getPlayer(ownerId);
            // Chickens whose owner is offline or in another dimension keep their owner and stay
            // where they are.
            if (owner == null || owner.level() != level) {
                continue;
            }
            double distSq = chicken.distanceToSqr(owner);
            // Squared-distance bands: 144 (12 blocks) or more teleports; above 4 (2 blocks) walks;
            // 4 or less issues nothing and does not cancel an earlier path.
            if (distSq >= TELEPORT_DISTANCE_SQ) {
                teleportNear(chicken, owner);
            } else if (distSq > STOP_DISTANCE_SQ) {
                // Reissued every tick, so the target tracks the owner's current position.
                chicken.getNavigation().moveTo(owner, FOLLOW_SPEED);
            }
        }
    }

    /** Snap chicken to a free nearby block when the player wanders out of navigation range. */
    private static void teleportNear(Chicken chicken, Player owner) {
        RandomSource random = chicken.getRandom();
        BlockPos ownerPos = owner.blockPosition();
        // Up to 10 random tries. If all fail, the chicken stays put and is retried on the next
        // tick while still 12 or more blocks away.
        for (int attempt = 0; attempt < 10; attempt++) {
            // Offsets lie in [-3, 3]. With the skip below, 40 of the 49 pairs are usable: (1, 3)
            // is kept, (1, 1) is skipped.
            int xd = random.nextIntBetweenInclusive(-3, 3);
            int zd = random.nextIntBetweenInclusive(-3, 3);
            // Skip a small box directly adjacent so the chicken doesn't end up
            // standing on top of the player.
            if (Math.abs(xd) < 2 && Math.abs(zd) < 2) {
                continue;
            }
            // Only the owner's own Y level is tried; there is no search up or down.
            BlockPos target = ownerPos.offset(xd, 0, zd);
            // Shifting the current box by the whole-block difference tests the destination without
            // moving the chicken first.
            BlockPos delta = target.subtract(chicken.blockPosition());
            if (chicken.level().noCollision(chicken, chicken.getBoundingBox().move(delta.getX(), delta.getY(), delta.getZ()))) {
                // Centres on the block (+0.5 on X and Z) and keeps the current facing.
                chicken.snapTo(target.getX() + 0.5, target.getY(), target.getZ() + 0.5,
                        chicken.getYRot(), chicken.getXRot());
                // Clears the old path, which was planned from the chicken's previous position.
                chicken.getNavigation().stop();
                return;
            }
        }
    }
}
