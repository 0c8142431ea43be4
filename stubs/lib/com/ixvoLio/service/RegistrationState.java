// Stand-in for the intercom SDK's RegistrationState: where an account's registration stands.
package com.ixvoLio.service;

public enum RegistrationState {
    None, Ok, Cleared, Failed
}
