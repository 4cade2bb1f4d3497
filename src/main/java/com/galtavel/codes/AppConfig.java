/*
 * Holds compile-time constants for the REST server address, request key, purchase code, login
 * toggles and terms page address.
 */
package com.galtavel.codes;

public class AppConfig {

    /**
     * Rest Api Link
     */
    public static final String API_SERVER_URL = "https://streamsite.example/rest-api";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String PURCHASE_CODE = "YOUR_PURCHASE_CODE";

    /**
     * Both login flags are compile-time constants, so code guarded by them can be dropped when
     * they are false.
     */
    public static final boolean ENABLE_PHONE_LOGIN = false;

    public static final boolean ENABLE_GOOGLE_LOGIN = false;


    public static final String TERMS_URL = "https://streamsite.example/page/privacy-and-policy";

}
