// Stand-in for the host runtime.
package com.uzmap.pkg.uzcore.uzmodule;

public class AppInfo {
}
