package com.elnovik.prankapp;

public final class BuildConfig {
	public static final String APPLICATION_ID = "com.elnovik.prankapp";
	public static final String BASE_URL = "https://storage.app-host.example/app/fakecall/";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String DOMAIN = "https://storage.app-host.example/app/fakecall/";
	public static final String URL_GET_DATA_APP = "https://storage.app-host.example/app/fakecall/data.json";
	public static final int VERSION_CODE = 70;
	public static final String VERSION_NAME = "70.0";
}
