/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.eltavel.sdk.controller.icbc;

public class QRcodeController {
}
