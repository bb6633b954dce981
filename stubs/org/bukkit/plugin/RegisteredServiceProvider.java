// Bukkit stand-in.
package org.bukkit.plugin;

/**
 * Bukkit's constructor takes more arguments.
 */
public class RegisteredServiceProvider<T> {
	final T provider;
	public RegisteredServiceProvider(T provider) { this.provider = provider; }
	public T getProvider() { return provider; }
}
