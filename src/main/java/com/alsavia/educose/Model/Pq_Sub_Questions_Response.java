/*
 * Declares no fields, so Gson parsing into it keeps none of the JSON body.
 */
package com.alsavia.educose.Model;

public class Pq_Sub_Questions_Response {

}
