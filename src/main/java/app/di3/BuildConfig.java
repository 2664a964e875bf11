package app.di3;

import app.config.Environment;

public abstract class BuildConfig {
	public static final Environment environment = Environment.PRODUCTION;
}
