/*
 * Builds response objects of a class chosen by the caller, filled in as failures, so an error can
 * reach callers in the same type as a normal reply. Each method creates the instance reflectively
 * through its no-argument constructor, sets an error code and a description, and casts the object
 * to the expected type. Most descriptions come from Android string resources, which are read
 * through the context that VirtualConfiguration supplies. If the class cannot be instantiated, the
 * stack trace is printed and null is returned, so callers must be ready for a null response.
 */
package com.library.virtual.repository;

import android.content.res.Resources;

import com.library.virtual.R;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.util.Response;

public class ResponseFactory<T extends Response> {


    /**
     * The throwable's message becomes the description, and a resource string takes its place when
     * the message is null. This method declares its own T, which hides the class's T, so the cast
     * targets whatever type the call site infers.
     */
    public <T extends Response> T  getResponseError(Class<? extends Response> clazz, Throwable throwable) {
        try {
            Resources resources = VirtualConfiguration.getContext().getResources();
            Response responseError = clazz.newInstance();
            responseError.setCode(Response.CODE_ERROR);
            String msg = throwable.getMessage();
            if (msg == null){
                msg = resources.getString(R.string.virtual_response_factory_error_from_central_server);
            }
            responseError.setCodeDescription(msg);
            return (T) responseError;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // Reached only after reflective construction failed with one of the two caught exceptions.
        return null;

    }

    /**
     * The description is always the same resource string, and the code is CODE_NOT_AUTHENTICATED
     * rather than CODE_ERROR.
     */
    public T getResponseNotAuthenticated(Class<? extends Response> clazz){
        try {
            Resources resources = VirtualConfiguration.getContext().getResources();
            Response response = clazz.newInstance();
            response.setCode(Response.CODE_NOT_AUTHENTICATED);
            response.setCodeDescription(resources.getString(R.string.virtual_response_factory_error_not_authenticated));
            return (T) response;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public T getResponseNetworkError(Class<? extends Response> clazz){
        try {
            Resources resources = VirtualConfiguration.getContext().getResources();
            Response response = clazz.newInstance();
            // The literal 7 is shared with getResponseNoNetwork, so the code alone cannot tell
            // these two cases apart; only the description differs.
            response.setCode(7);
            response.setCodeDescription(resources.getString(R.string.virtual_bet_network_error));
            return (T) response;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public T getResponseNoNetwork(Class<? extends Response> clazz){
        try {
            Resources resources = VirtualConfiguration.getContext().getResources();
            Response response = clazz.newInstance();
            response.setCode(7);
            response.setCodeDescription(resources.getString(R.string.virtual_no_internet));
            return (T) response;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This method takes Class<T> exactly and reads no resources. For example, code 404 yields
     * CODE_ERROR with the description "Status code 404".
     */
    public T getResponseErrorStatusCode(Class<T> clazz, int code){
        try {
            Response responseError = clazz.newInstance();
            responseError.setCode(Response.CODE_ERROR);
            responseError.setCodeDescription("Status code " + code);
            return (T) responseError;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * errorMessage is stored unchanged, so a null or empty message gives a response with that
     * description.
     */
    public T getResponseGenericError(Class<? extends Response> clazz, String errorMessage){
        try {
            Response response = clazz.newInstance();
            response.setCode(Response.CODE_ERROR);
            response.setCodeDescription(errorMessage);
            return (T) response;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }




}
