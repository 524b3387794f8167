/*
 * Install state reported by ForceInstallHelper; ForceCheckTask downloads only while it is NORMAL.
 */
package unnamed;

/** 强制安装状态: 正常, apk已下载未安装, 已安装 */
public enum ForceInstallState {
	NORMAL, INSTALL, LAUNCH
}
