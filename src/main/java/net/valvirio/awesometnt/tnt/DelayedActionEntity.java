package net.valvirio.awesometnt.tnt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/**
 * Entity that runs queued actions after tick delays on the server and
 * removes itself once all of them have run.
 */
public class DelayedActionEntity extends Entity {

    private record ScheduledAction(int atTick, Runnable action) {}

    private final List<ScheduledAction> actions = new ArrayList<>();
    private int ticksAlive;

    public DelayedActionEntity(EntityType<? extends DelayedActionEntity> type, Level level) {
        super(type, level);
    }

    /** Create a fully-initialized DelayedActionEntity at a position, ready to spawn. */
    public static DelayedActionEntity create(Level level, Vec3 pos) {
        DelayedActionEntity entity = new DelayedActionEntity(TntEntities.DELAYED_ACTION, level);
        entity.setPos(pos.x, pos.y, pos.z);
        return entity;
    }

    /**
     * Schedule an action to run after the given number of ticks.
     */
    public void schedule(int delayTicks, Runnable action) {
        // Target is absolute against this entity's own age. With ticksAlive 10 and delay 5, atTick
        // is 15. The action runs on the tick where ticksAlive reaches 15. A delay of 0 or less
        // runs on the next server tick.
        actions.add(new ScheduledAction(ticksAlive + delayTicks, action));
    }

    @Override
    public void tick() {
        // The age counts up on both sides, but scheduled actions only ever run on the server.
        ticksAlive++;
        if (this.level().isClientSide()) return;

        Iterator<ScheduledAction> it = actions.iterator();
        while (it.hasNext()) {
            ScheduledAction scheduled = it.next();
            if (scheduled.atTick() <= ticksAlive) {
                // An action must not call schedule on this entity, because adding to the list
                // while this iterator is open makes it throw.
                scheduled.action().run();
                it.remove();
            }
        }

        // An entity with nothing scheduled removes itself on its first server tick, so schedule
        // before it ticks.
        if (actions.isEmpty()) {
            discard();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // No synced data needed
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        // Not persisted
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        // Not persisted
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Ignores all damage so nothing can remove it early.
        return false;
    }
}
