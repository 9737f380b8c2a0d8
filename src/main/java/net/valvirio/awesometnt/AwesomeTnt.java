/*
 * Common entry point that the Fabric loader calls at startup. onInitialize runs each registration
 * helper in a fixed sequence: mod entities, TNT entities, variants, blocks, items, item groups,
 * chicken taming, then TNT effects. It logs one line once every helper has returned.
 */
package net.valvirio.awesometnt;

import net.fabricmc.api.ModInitializer;
import net.valvirio.awesometnt.entity.ChickenTaming;
import net.valvirio.awesometnt.entity.ModEntities;
import net.valvirio.awesometnt.item.ModItemGroups;
import net.valvirio.awesometnt.item.ModItems;
import net.valvirio.awesometnt.item.TntItems;
import net.valvirio.awesometnt.item.TntVariants;
import net.valvirio.awesometnt.tnt.TntBlocks;
import net.valvirio.awesometnt.tnt.TntEffects;
import net.valvirio.awesometnt.tnt.TntEntities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AwesomeTnt implements ModInitializer {
    /**
     * MOD_ID is also the name of the shared logger, so every message from the mod is tagged with
     * the mod's namespace.
     */
    public static final String MOD_ID = "awesometnt";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModEntities.registerAll();
        TntEntities.registerAll();
        TntVariants.registerAll();
        TntBlocks.registerAll();
        ModItems.registerAll();
        TntItems.registerAll();
        ModItemGroups.registerAll();
        ChickenTaming.registerAll();
        TntEffects.registerAll();
        LOGGER.info("Awesome TNT initialized");
    }
}
