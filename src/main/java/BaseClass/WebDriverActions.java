/*
 * Passes a WebDriver, and optionally a WebDriverWait, straight to WebDriverSetUp's matching
 * constructor and adds nothing of its own.
 */
package BaseClass;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.WebDriverWait;

public class WebDriverActions extends WebDriverSetUp {
    public WebDriverActions(WebDriver driver) {
        super(driver);
    }

    public WebDriverActions(WebDriver driver, WebDriverWait wait) {
        super(driver, wait);
    }






}
