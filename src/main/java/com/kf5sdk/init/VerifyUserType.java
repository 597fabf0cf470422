/*
 * Chooses whether init identifies the user by phone or by email.
 */
package com.kf5sdk.init;

public enum VerifyUserType {
	VerifyUserTypeEmail, VerifyUserTypePhone
}
