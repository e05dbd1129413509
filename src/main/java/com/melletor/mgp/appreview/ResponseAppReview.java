/*
 * Gives the app-review reply its own type while inheriting all of its content from Response.
 */
package com.melletor.mgp.appreview;

import com.melletor.mgp.util.Response;

public class ResponseAppReview extends Response {

}
