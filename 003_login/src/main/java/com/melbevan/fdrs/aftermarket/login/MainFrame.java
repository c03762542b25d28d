package com.melbevan.fdrs.aftermarket.login;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Shows one browser login window and prints the result on stdout, either "ADFS-Token=...;
 * username=..." or "Session-Cookie=...; username=...". Any close without that result ends the
 * process with a non-zero exit code.
 */
public class MainFrame {

	private static final String TITLE = "Log In";

	private final Display display;
	private final Shell shell;

	private Browser browser;

	private String userId;
	private String sessionCookie;

	private int userType;
	private final String lastUserName;

	/**
	 * The Timer thread is not a daemon, so it is cancelled on dispose and on success. Otherwise it
	 * would keep the JVM alive after main returns.
	 */
	private final Timer timer = new Timer();

	private boolean completedSuccessfully = false;

	/**
	 * This method is used to fetch session cookie and User ID from the document cookies.
	 *
	 * @return- returns true if session cookie was found else false
	 */

	private boolean fetchSessionCookieOldWay() {
		boolean gotCookie = false;
		String jscode = "return document.cookie;";
		String documentCookie = (String)browser.evaluate(jscode);

		if(documentCookie != null) {
			String[] splitCookie = documentCookie.split(";");
			for(String s : splitCookie) {
				String cookie = s.trim();
				// This matches any cookie whose name or value contains the text. A later match
				// overwrites an earlier one, and the value is everything after the first '='.
				if(cookie.contains("Session-Cookie")) {
					String [] sessionCookieArray = cookie.split("=", 2);
					sessionCookie = sessionCookieArray[1];
					gotCookie = true;
				}
				if(cookie.contains("username")) {
					String [] userIdArray = cookie.split("=", 2);
					userId = userIdArray[1];
				}
			}
		}
		return gotCookie;
	}

	/**
	 * This method is used to build well formed meta tag data containing the session id.
	 *
	 * @param metaTags - contents of the page head
	 * @return - the well formed data, empty if no session id meta tag needs formatting
	 */

	private StringBuilder getWellFormedSessionCookieData(String metaTags) {
		StringBuilder formatted = new StringBuilder();
		// Rebuilding happens only when a sessionId meta is present and one of the closing forms is
		// absent. Otherwise an empty builder is returned and the caller skips XML parsing.
		if ((!metaTags.contains("</meta>") || !metaTags.contains("/>")) && metaTags.contains("name=\"sessionId\"")) {
			// For example, '<meta charset="utf-8"><meta name="sessionId" content="x">' splits into
			// "", ' charset="utf-8">' and ' name="sessionId" content="x">'. The leading "" is
			// dropped by the check below, and each kept fragment gets "<meta" in front and,
			// unless its own tag ends in "/>", "</meta>" after it.
			String[] metaTagsArray = metaTags.split("<meta");
			formatted.append("<html><head>");
			for (int i = 0; i <= metaTagsArray.length - 1; i++) {

				if(metaTagsArray[i].trim().startsWith("name") || metaTagsArray[i].trim().startsWith("charset")) {
					formatted.append("<meta").append(metaTagsArray[i]);
					int tagEnd = metaTagsArray[i].indexOf('>');
					if (tagEnd < 1 || metaTagsArray[i].charAt(tagEnd - 1) != '/') {
						formatted.append("</meta>");
					}
				}
			}
			formatted.append("</head></html>");
		}
		return formatted;
	}


	/**
	 * This method is used to fetch session cookie and User ID, first from the cookies
	 * and then from the meta tags of the page.
	 *
	 * @return- returns true if session cookie was found else false
	 */

	private boolean fetchSessionCookieAndUserId() {
		boolean gotCookie = fetchSessionCookieOldWay();
		if (!gotCookie) {
			String htmlText = browser.getText();
			if (htmlText != null && htmlText.contains("<meta")) {
				// This takes the text between the first "<head>" and the first "</head>".
				String metaTags = htmlText.substring(htmlText.indexOf("<head>") + "<head>".length(), htmlText.indexOf("</head>"));
				StringBuilder formattedData  = getWellFormedSessionCookieData(metaTags);
				if (formattedData.length() > 0) {
					gotCookie = retrieveSessionCookieUserId(formattedData);
				}
			}
		}
		return gotCookie;
	}

	/**
	 * This method is used to retrieve session cookie and user id using the meta tag data parsed previously.
	 *
	 * @param formatted - well formed meta tag data
	 * @return - true if the session id was found else false
	 */

	private boolean retrieveSessionCookieUserId(StringBuilder formatted) {
		boolean gotCookie = false;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();;
		try {
			// Rejecting any DOCTYPE keeps entity declarations in page-derived text from being
			// expanded by the parser.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			ByteArrayInputStream input = new ByteArrayInputStream(formatted.toString().getBytes(StandardCharsets.UTF_8));
			// read the xml  and parse it
			Document doc = builder.parse(input);
			NodeList list = doc.getElementsByTagName("meta");
			for(int i=0;i<=list.getLength()-1;i++) {
				Node node = list.item(i);
				if(node.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) node;
					// Attribute names are compared case-insensitively, and the last matching meta
					// wins. Only a sessionId meta makes the result true.
					if(eElement.getAttribute("name").equalsIgnoreCase("userid")) {
						userId = eElement.getAttribute("content");
					}else if(eElement.getAttribute("name").equalsIgnoreCase("sessionId")) {
						sessionCookie = eElement.getAttribute("content");
						gotCookie = true;
					}

				}

			}
		} catch (ParserConfigurationException ex) {
			System.err.println("Parse configuration exception occurred while parsing the data containing sessionId " + ex);
		} catch (UnsupportedEncodingException ex) {
			System.err.println("UnsupportedEncodingException occurred while parsing the data containing sessionId " + ex);
		} catch (SAXException ex) {
			System.err.println("SAXException occurred while parsing the data containing sessionId " + ex);
		} catch (IOException ex) {
			System.err.println("IOException occurred while parsing the data containing sessionId " + ex);
		}

		return gotCookie;
	}

	/**
	 * This method reads the ADFS token and user id from the page.
	 *
	 * @return- returns the ADFS token, empty if not present
	 *
	 */
	private String getADFSToken() {
				//Reading the hidden meta tags that carry the token and user id
				String jsCode = "return document.getElementsByName('adfs_id_token')[0].getAttribute('content');";
				String jsUserId = "return document.getElementsByName('userid')[0].getAttribute('content');";
        String tokenValue = "";

        try {
        	// A missing meta element makes the script throw, which surfaces as SWTException. The
        	// return value then stays "".
        	tokenValue = (String) browser.evaluate(jsCode);
        	userId = (String) browser.evaluate(jsUserId);
			// Storage is cleared only when the token meta exists but has empty content.
			if(tokenValue != null && tokenValue.length() == 0) {
				browser.evaluate("sessionStorage.clear();"); // clears session storage for current domain
				browser.evaluate("localStorage.clear();"); // clears local storage for current domain
			}
        }catch(SWTException ex) {
        	System.err.println("SWT exception getting ADFS token " + ex);
        }
        return tokenValue;
	}

  private String getEntraToken() {
      //Reading the hidden meta tags that carry the token, user and version
      String jsToken = "return document.getElementsByName('fdsp_token')[0].getAttribute('content');";
      String jsUserId = "return document.getElementsByName('user_id')[0].getAttribute('content');";
      String jsUserName = "return document.getElementsByName('user_name')[0].getAttribute('content');";
			String jsFdrsVersion = "return document.getElementsByName('fdrsVersionMsg')[0].getAttribute('content');";

			String tokenValue = "";

			try {
				tokenValue = (String) browser.evaluate(jsToken);
				// Dealer pages (userType 0) carry the id in 'user_id', and non-dealer pages carry
				// it in 'user_name'.
				if(userType==0){
					userId = (String) browser.evaluate(jsUserId);
				} else {
					userId = (String) browser.evaluate(jsUserName);
				}
				String fdrsVersion = (String) browser.evaluate(jsFdrsVersion);
				// Only whether a token was found is logged, never the token itself.
				System.err.println("Got token " + (tokenValue != null) + ", user ID " + userId + ", version " + fdrsVersion);
				if(tokenValue != null && tokenValue.length() == 0) {
					browser.evaluate("sessionStorage.clear();"); // clears session storage for current domain
					browser.evaluate("localStorage.clear();"); // clears local storage for current domain
				}
			}catch(SWTException ex) {
				System.err.println("SWT exception getting Entra token " + ex);
			}
      return tokenValue;
  }

  private void populateLastLoggedInUser() {
  	/*fills in the last user name on the dealer login page when the field is empty*/

		String isDealersServerPage = "return !!document.getElementsByClassName('maincontainer')[0];";

		try {
			boolean isDealersPage = (boolean) browser.evaluate(isDealersServerPage);
			// The field is prefilled only on the dealer page, detected by the 'maincontainer'
			// class.
			if(isDealersPage && userType == 0) {
				String currentUserCheck = "var element= document.getElementById('userName');\n"
					+ "if (element) {\n"
					+ "    element.value = document.getElementById('userName').value;\n}\n"
					+ "return element ? element.value : '';\n";
				String currentUserName = (String) browser.evaluate(currentUserCheck);//Need to evaluate current value
				System.err.println("Current User Id: " + currentUserName);
				if((currentUserName == null || currentUserName.equalsIgnoreCase("")) && lastUserName.compareTo("null") != 0) {
					//Once user is null, setting last logged in username id
					String escapedLastUserName = lastUserName.replace("\\", "\\\\").replace("'", "\\'")
						.replace("\r", "\\r").replace("\n", "\\n");
					String populateLastUserNameJs = "var userField =document.getElementById('userName');\n"
						+ "if (userField) {\n"
						+ "    userField.value = document.getElementById('userName').value='" + escapedLastUserName + "';\n}\n";
					browser.evaluate(populateLastUserNameJs);
					System.err.println("Last User Name : " + lastUserName);
				}
			}
		}catch(Exception e) {
			System.err.println("Exception occurred while getting lastSelected user " + e);
		}
  }

  private boolean isLoginScreenVisible() {
		try {
			String isUnreachablePage = "return !!document.getElementsByClassName('mainContent')[0];";
			String isNonDealerServerPage = "return !!document.getElementsByClassName('ibm-ci-data-container')[0];";
			String isDealersServerPage = "return !!document.getElementsByClassName('maincontainer')[0];";

			// Checks whether a login screen (or the unreachable page) is displayed.

			String htmlText = browser.getText();
			boolean isDataContainer = htmlText.contains("data-container=\"true\"");
			// Any one marker counts, including the unreachable page. A script failure returns
			// false.
			return (boolean) browser.evaluate(isUnreachablePage) || (boolean) browser.evaluate(isDealersServerPage)
				|| (boolean) browser.evaluate(isNonDealerServerPage) || isDataContainer;
		} catch(SWTException e) {
			System.err.println("Caught SWT exception in isLoginScreenVisible" + e);
			return false;
		}
	}

	public MainFrame(String loginUrl, String lastUserName, boolean tokenExpired, boolean useEntraLogin, int monitorIndex) {
		display = new Display();
		shell = new Shell(display);

		Monitor[] monitors = display.getMonitors();
		Monitor monitorToUse;
		// An index past the last monitor falls back to the primary monitor.
		if(monitorIndex < monitors.length) {
			monitorToUse = monitors[monitorIndex];
		} else {
			monitorToUse = display.getPrimaryMonitor();
		}

		Rectangle windowSize = monitorToUse.getClientArea();

		shell.setBounds(windowSize);
		shell.setText(TITLE);
		shell.setMaximized(true);

		shell.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent disposeEvent) {
				System.err.println("Widget disposed");
				timer.cancel();

			}
		});

		// Clear sessions when the token expired or no last user name is known
		if(tokenExpired || lastUserName.compareTo("null") == 0) {
			System.err.println("Clear cookies ");
			// Clear the session cookies
			Browser.clearSessions();
		}

		this.lastUserName = lastUserName;

		try {
			System.err.println("Login URL = " + loginUrl);
			Rectangle browserWindow = new Rectangle(0, 0, windowSize.width, windowSize.height);
			browser = new Browser(shell, SWT.EDGE);
			browser.setBounds(browserWindow);  
			
			// Any URL containing "NonDealer" selects the session-cookie flow (userType 1). Every
			// other URL uses the dealer token flow (userType 0).
			if (loginUrl.contains("NonDealer")) {
				userType = 1;
			} else {
				userType = 0;
			}

			browser.setUrl(loginUrl);

			if (userType == 0 && ! isLoginScreenVisible()) {
				// Here we handle the scenerio in which the login process is never completed
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						System.err.println("Dealer login timed out");
						// The shell may only be closed on the UI thread
						display.asyncExec(() -> {
							if (!shell.isDisposed()) {
								shell.close();
							}
						});
					}
				}, 90 * 1000);
			}

			browser.addProgressListener(new ProgressListener() {
				@Override
				public void changed(ProgressEvent e) {
					// Progress events fire repeatedly while a page loads, so the result is
					// reported as soon as the token or cookie appears.
					if (useEntraLogin) {
						String entraToken = getEntraToken();
						if (!entraToken.isEmpty()) {
							// Report the result on stdout
							System.out.println("ADFS-Token=" + entraToken + "; username=" + userId);
							// The flag must be set before close, because doModalLoop reads it only
							// after the shell is disposed.
							completedSuccessfully = true;
							timer.cancel();
							shell.close();
						}
					} else {
						if (userType == 0) {
							String adfsToken = getADFSToken();
							if (!adfsToken.isEmpty()) {
								// Report the result on stdout
								System.out.println("ADFS-Token=" + adfsToken + "; username=" + userId);
								completedSuccessfully = true;
								timer.cancel();
								shell.close();
							}
						} else {
							boolean gotCookie = fetchSessionCookieAndUserId();
							if (gotCookie) {
								// Report the result on stdout
								System.out.println("Session-Cookie=" + sessionCookie + "; username=" + userId);
								completedSuccessfully = true;
								timer.cancel();
								shell.close();
							}
						}
					}
				}

				@Override
				public void completed(ProgressEvent arg0) {
					// This only logs. It runs on the UI thread 200 ms later, after the listener
					// has returned.
					Display.getDefault().timerExec(200, () -> {
						String domContent = (String) browser.evaluate("return document.body ? document.body.innerText : '';");
						System.err.println("DOM content on completed(): " + domContent);
					});

					// Check for the FDSP XML error response in the page load
					if (handleFdspXmlErrorResponse()) return;

					if (useEntraLogin) {
						String entraToken = getEntraToken();
						if (!entraToken.isEmpty()) {
							// Report the result on stdout
							System.out.println("ADFS-Token=" + entraToken + "; username=" + userId);
							completedSuccessfully = true;
							timer.cancel();
							shell.close();
						}
					} else {
						if (userType == 0) {
							//Prefill the last user name when the login screen is shown
							if (isLoginScreenVisible()){
								populateLastLoggedInUser();
							}

							String adfsToken = getADFSToken();
							if (!adfsToken.isEmpty()) {
								// Report the result on stdout
								System.out.println("ADFS-Token=" + adfsToken + "; username=" + userId);
								completedSuccessfully = true;
								timer.cancel();
								shell.close();
							}
						} else {
							// Dispatching the FMAClientLoaded event before reading the session cookie
							String fmajsCode = "var FMAClientLoadedEvent = document.createEvent(\"Event\");\r\n"
									+ "FMAClientLoadedEvent.initEvent(\"FMAClientLoaded\", true, true);\r\n"
									+ "window.document.dispatchEvent(FMAClientLoadedEvent);\r\n";
							try {
								browser.evaluate(fmajsCode);
							} catch(Exception ex) {
								System.err.println("Could not execute browser evaluate " + ex);
							}
							boolean gotCookie =  fetchSessionCookieAndUserId();
							if (gotCookie) {
								// Report the result on stdout
								System.out.println("Session-Cookie=" + sessionCookie + "; username=" + userId);
								completedSuccessfully = true;
								timer.cancel();
								shell.close();
							}
						}
					}
				}
			});
		} catch (SWTError e) {

			// Browser creation failed, so the user is told before the process exits with -1.
			MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			messageBox.setMessage("Browser cannot be initialized.");
			messageBox.setText("Exit");
			messageBox.open();

			System.exit(-1);
		}
	}

	public void doModalLoop() {
		  shell.open();

		  while (!shell.isDisposed()) {
		    // This is the standard SWT loop, which sleeps until the next event and ends once the
		    // shell is disposed.
		    if (!display.readAndDispatch()) {
		      display.sleep();
		    }
		  }

		  // On success nothing exits here, so main returns normally.
		  if(! completedSuccessfully) {
				System.err.println("Error exit");
		  	System.exit(-1);
		  }
		}

	/**
	 * This method is used to check the page for an FDSP XML error response,
	 * set the error exit code and close the shell.
	 * @return {Boolean} true if an XML error response was found
	 */
	private boolean handleFdspXmlErrorResponse() {
		boolean isXmlError = false;
		try {
			String domContent = (String) browser.evaluate("return document.body ? document.body.innerText : '';");
			// The tags are matched as literal text in the rendered body, not as parsed XML.
			if (domContent != null
			     && ( domContent.contains("<Response>")
								|| domContent.contains("<status>")
							  || domContent.contains("can't reach this page"))) {
				if (domContent.contains("can't reach this page")) {
					System.exit(-1);
					timer.cancel();
					shell.close();
				}
				// Only a body with both "<Response>" and "<error>" counts as an error. A
				// "<status>" alone falls through and returns false.
				if (domContent.contains("<Response>") && domContent.contains("<error>")) {
					isXmlError = true;
					System.err.println("DOM Content message: " + domContent);
					// For example, "<status>401</status>" gives "401". With no status tag, "-1"
					// comes back and the process exits with -1.
					String status = extractXML("<status>(\\d+)</status>", domContent);
					int statusCode = Integer.parseInt(status);

					setErrorMessage(domContent, statusCode);
					timer.cancel();
					shell.close();
				}
			}
		}catch(SWTException ex) {
			System.err.println("SWT exception while checking FDSP XML error response " + ex);
		}
		return isXmlError;
	}

	/**
	 * This method is used to  extract status and error message tag values from the FDSP XML
	 *
	 * @param  {String} regular expression for the "status" or "message" tag
	 * @param  {String} DOM content from web page
	 * @return {String} status code number or message
	 */
	private String extractXML(String tagValue, String domContent) {
		//check for the tag pattern in the FDSP XML response
    Pattern statusTagPattern = Pattern.compile(tagValue);
    Matcher statusMatcher = statusTagPattern.matcher(domContent);
    // Only the first match is used. "-1" marks no match.
    return statusMatcher.find() ? statusMatcher.group(1) : "-1"; // if no match, return -1
	}

	/**
	 * This method exits with an error code that matches the FDSP error
	 *
	 * @param  {String} DOM content from web page
	 * @param  {Integer} status code of the response
	 */
	private void setErrorMessage(String domContent, int statusCode) {

		// Lower-casing makes the keyword checks below case-insensitive. Because '.' does not match
		// line breaks, a message spanning lines yields "-1".
		String errorMsg = extractXML("<message>(.*?)</message>", domContent).toLowerCase();

		// The checks run in order and the first match picks the exit code. For example, 401 with
		// "subscription" gives 40101.
		if (statusCode==401 && errorMsg.contains("subscription")) {
			// User subscription error
			System.err.println("ERROR: SUBSCRIPTION");
			System.exit(40101);
		} else if ( statusCode==401 && errorMsg.contains("limit")) {
			// Limit exceeded error
			System.err.println("ERROR: SESSION");
			System.exit(40102);
		} else if ( statusCode==401 && errorMsg.contains("error occurred in fdsp")) {
			System.err.println("ERROR: BLOCKED");
			System.exit(40103);
		} else if (statusCode==400 && errorMsg.contains("country")) {
			// Country error
			System.err.println("ERROR: COUNTRY");
			System.exit(40001);
		} else {
			// Exit with the status code
			System.exit(statusCode);
		}
	}
}
