/*
 * Carries a villager UUID and a name. The PacketBuffer constructor reads the fields in the same
 * order that encode writes them, UUID first and then the string, so both must change together.
 */
package uk.co.altemex.customvillagerskins.packet;

import java.util.UUID;

import net.minecraft.network.PacketBuffer;

public class SendVillagerNamePacket {

    public final UUID uuid;
    public final String name;

    public SendVillagerNamePacket(PacketBuffer buf) {
        this.uuid = buf.func_179253_g();
        this.name = buf.func_218666_n();
    }

    public SendVillagerNamePacket(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public void encode(PacketBuffer buf) {
        buf.func_179252_a(this.uuid);
        buf.func_180714_a(this.name);
    }

}
