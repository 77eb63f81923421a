package com.alsavia.educose.Model;

/** The registration reply: a status and a message, as the login reply. */
public class RegisterResponse extends LoginResponse {
}
