package androidapp.mawqe3.net.providers.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

/**
 * Pulls stream URLs out of a PLS playlist, one line at a time.
 */
public class PLSParser {
	
	/**
	 * Parses playlist url to search for raw urls
	 * 
	 * @param url
	 *            url to search for raw urls
	 * @return found raw urls followed by the original url, or only the
	 *         original url if an error occurred
	 */
	public LinkedList<String> getRawUrl(String url) {
		LinkedList<String> murls = new LinkedList<String>();
		try {
			
			return getRawUrl(getConnection(url));
		} catch (MalformedURLException e) {

		} catch (IOException e) {

		}
		//return original url
		murls.add(url);
		return murls;
	}
	
	/**
	 * Read errors are swallowed. It returns the URLs found before the failure, in order with
	 * duplicates kept. The connection's own URL is always last.
	 */
	public LinkedList<String> getRawUrl(URLConnection conn) {
		LinkedList<String> murls = new LinkedList<String>();
		try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
			String currentLine;
			while ((currentLine = br.readLine()) != null) {
				String murl = parseLine(currentLine);
				// Lines without "http", such as [playlist], NumberOfEntries or Title entries, come
				// back empty and are skipped.
				if (murl != null)
					if (!murl.equals(""))
						murls.add(murl);
			}
		} catch (MalformedURLException e) {

		} catch (IOException e) {			

		}
		// Always appended, so the result is never empty even if the read failed.
		murls.add(conn.getURL().toString());
		return murls;
	}	

    /**
     * Check for raw string in line
     * 
     * @param line
     *            line to parse
     * @return found raw string or empty string
     */
    private String parseLine(String line) {
        String result = null;
        
        if (line == null)
        		return result;
        
        line = line.trim();
        
        if (line.indexOf("http") >= 0)
	        	result = line.substring(line.indexOf("http"));
        else
	        	result = "";

        return result;
    }
	
	/**
	 * Opens connection to streaming url
	 * 
	 * @param url
	 *            url to parse
	 * @return connection to the url
	 * @throws MalformedURLException
	 *             in case of an exception
	 * @throws IOException
	 *             in case of an exception
	 */
	private URLConnection getConnection(String url) throws MalformedURLException, IOException {
		// No network request happens here; it starts when the input stream is opened.
		return new URL(url).openConnection();
	}
}
