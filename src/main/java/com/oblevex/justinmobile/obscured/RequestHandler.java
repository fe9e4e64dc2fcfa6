package com.oblevex.justinmobile.obscured;

/**
 * Handles one command type C within an Operation. Failures reach the caller as exceptions.
 */
public interface RequestHandler<C extends Command> extends BaseHandler {

	/**
	 * Communication handler to process the given request.
	 * 
	 * @param request
	 *            the request being processed
	 * @param command
	 *            the command to be executed
	 * @throws Exception
	 *             if handling fails
	 */
	public void handle(Operation request, C command) throws Exception;

}
