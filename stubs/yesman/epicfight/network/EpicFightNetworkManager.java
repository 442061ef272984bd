// Plain stand-in for Epic Fight's EpicFightNetworkManager, not that class: packets are kept, not sent.
package yesman.epicfight.network;

import java.util.ArrayList;
import java.util.List;

public class EpicFightNetworkManager {
	public static final List<Object> SENT_TO_SERVER = new ArrayList<>();

	public static void sendToServer(Object packet) { SENT_TO_SERVER.add(packet); }
}
