package com.melbevan.fdrs.aftermarket.login;

public class Main {

	// args[0] = login URL
	// args[1] = last user name
	// args[2] = token expired flag
	// args[3] = entra login ("true" for Entra or "false" for old login system)
	// args[4] = which monitor to show dialog on. 0 is primary monitor, 1 means use first extra monitor, etc. If this is
	// an invalid monitor number then the primary monitor will be used.
	public static void main(String[] args) {
		// At least five arguments are required and any extra ones are ignored. Too few arguments
		// gives exit code -1 with no window shown.
		if (args.length > 4) {
			String loginUrl = args[0];
			String lastUser = args[1];
			boolean tokenExpired = Boolean.parseBoolean(args[2]);
			boolean useEntraLogin = Boolean.parseBoolean(args[3]);
			// A non-numeric monitor argument throws NumberFormatException here, before any window
			// is created.
			int monitorIndex = Integer.valueOf(args[4]);
			MainFrame mf = new MainFrame(loginUrl, lastUser, tokenExpired, useEntraLogin, monitorIndex);

			mf.doModalLoop();
		} else {
			System.err.println("Invalid args");
			System.exit(-1);
		}
	}

}
