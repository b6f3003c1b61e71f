package com.log.util;

/**
 * Each send creates and starts a new UDPClient aimed at IP on port 8000; any exception from doing
 * so is swallowed.
 */
public class LogUtil {
	private static final int PORT=8000;// 服务器的监听端口
	public static  String IP="192.168.1.112";
	
	public static void send(String mes){
		try{
			UDPClient client=new UDPClient(IP, PORT, mes);
			client.start();
		}catch(Exception e){
			
		}
		
	}
	
	
}
