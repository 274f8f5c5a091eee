/*
 * Names the two grant kinds; type is a var, so it is reassignable.
 */
package com.veldalio.android.cpv.utils

enum class GrantType(var type: String) {
    PASSWORD_GRANT("password_grant"),
    REFRESH_TOKEN_GRANT("refresh_token_grant");
}
