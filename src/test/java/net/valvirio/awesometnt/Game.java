package net.valvirio.awesometnt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The mod started once, as the loader starts it, and a fresh world of flat stone for each test. */
final class Game {
    static final String LOG;
    static final Minecraft CLIENT;
    /** The top of the stone floor; entities stand at GROUND + 1. */
    static final int GROUND = 63;

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            CLIENT = KnotClient.launch();
        } finally {
            System.setErr(err);
        }
        LOG = log.toString();
    }

    private Game() {
    }

    /** The body is empty; calling it loads this class, which starts the mod before a test touches it. */
    static void start() {
    }

    static ServerLevel world() {
        ServerLevel level = new MinecraftServer().overworld();
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                level.setBlockAndUpdate(new BlockPos(x, GROUND, z), Blocks.STONE.defaultBlockState());
            }
        }
        return level;
    }

    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.create(level, EntitySpawnReason.TRIGGERED);
        entity.setPos(x, GROUND + 1, z);
        level.addFreshEntity(entity);
        return entity;
    }

    /** A player at (x, z) holding the stack, looking along +z and down by the pitch. */
    static ServerPlayer player(ServerLevel level, double x, double z, float pitch, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.snapTo(x, GROUND + 1, z, 0.0F, pitch);
        player.setItemSlot(EquipmentSlot.MAINHAND, held);
        level.addFreshEntity(player);
        return player;
    }

    /** The player's right-click with the held item on the top face of the ground block at (x, z). */
    static InteractionResult useOnGround(ServerPlayer player, int x, int z) {
        BlockHitResult hit = new BlockHitResult(new Vec3(x + 0.5, GROUND + 1, z + 0.5), Direction.UP, new BlockPos(x, GROUND, z));
        return player.getItemInHand(InteractionHand.MAIN_HAND).getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
        return level.getEntities(EntityTypeTest.forClass(type), entity -> true);
    }
}
