/*
 * Carries villager renames from client to server over one mod channel. register must run before
 * sendToServer, as only registered message types can be encoded; on the server, handle finds the
 * entity by UUID in the sender's world and sets or clears a villager's name.
 */
package uk.co.altemex.customvillagerskins.packet;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import uk.co.altemex.customvillagerskins.BaseClass;

public class PacketHandler {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer lacking this channel, or reporting a version other than 1, is refused.
	 */
	private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(BaseClass.MODID, "main"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public static void register() {
		INSTANCE.registerMessage(0, SendVillagerNamePacket.class, SendVillagerNamePacket::encode, SendVillagerNamePacket::new, PacketHandler::handle);
	}

	public static void sendToServer(Object msg) {
		INSTANCE.sendToServer(msg);
	}

	// Runs on the server: an empty name, as Reset sends, removes the custom name.
	private static void handle(SendVillagerNamePacket msg, Supplier<NetworkEvent.Context> ctx) {
		// Queued onto the server thread, as the handler itself runs on the network thread.
		ctx.get().enqueueWork(() -> {
			Entity entity = ctx.get().getSender().func_71121_q().func_217461_a(msg.uuid); // getServerWorld/getEntityByUuid
			if (entity instanceof VillagerEntity)
				entity.func_200203_b(msg.name.isEmpty() ? null : new StringTextComponent(msg.name)); // setCustomName
		});
		ctx.get().setPacketHandled(true);
	}
}
