/*
 * Resolves resource ids at run time from a type name and an entry name through
 * Resources.getIdentifier in the context's own package.
 */
package com.brivavik.mi;

import android.content.Context;

/**
 * Looks up resource ids by name, so code can find resources without naming R.
 */
public class MResource {
	/**
	 * The id of the resource of that type ("id", "layout", ...) and name in the app's package, or 0.
	 */
	public static int getIdByName(Context context, String className, String name) {
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}
}
