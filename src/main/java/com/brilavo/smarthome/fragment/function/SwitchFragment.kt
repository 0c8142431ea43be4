/*
 * Declares SwitchFragment as an empty class with no members or supertype.
 */
package com.brilavo.smarthome.fragment.function

class SwitchFragment
