package server.utility.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InetAddrUtil {

	/** The IPv4 addresses of this machine, the given (stored) address first if it is not one of them. */
	public static String[] listIpAddress(String serverIP) {
		List<String> list = new ArrayList<String>();
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (address instanceof Inet4Address) {
						list.add(address.getHostAddress());
					}
				}
			}
		} catch (Exception e) {
			// On failure the addresses gathered so far are kept and the method still returns.
			e.printStackTrace();
		}
		if (serverIP != null && !serverIP.isEmpty() && !list.contains(serverIP)) {
			// Put first so the stored address stays at index 0 even when this machine no longer
			// has it.
			list.add(0, serverIP);
		}
		if (list.isEmpty()) {
			// The result is never empty.
			list.add("127.0.0.1");
		}
		return list.toArray(new String[0]);
	}
}
