/*
 * One thread per log line: run opens a socket, sends the line once over UDP and closes it.
 */
package com.log.util;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Sends one log line as a single UDP datagram to ip:port, off the caller's thread. Errors are
 * dropped, as LogUtil drops them.
 */
public class UDPClient extends Thread {
	private final String ip;
	private final int port;
	private final String mes;

	public UDPClient(String ip, int port, String mes) {
		this.ip = ip;
		this.port = port;
		this.mes = mes;
	}

	@Override
	public void run() {
		try {
			DatagramSocket socket = new DatagramSocket();
			// UTF-8 bytes in one datagram; a line too long for one datagram fails to send and is
			// dropped.
			byte[] data = mes.getBytes("UTF-8");
			socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
			socket.close();
		} catch (Exception e) {
		}
	}
}
