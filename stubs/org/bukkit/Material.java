// Bukkit stand-in
package org.bukkit;

public enum Material { GOLD_NUGGET, STAINED_GLASS_PANE }
