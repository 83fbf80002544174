package BaseClass;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Keeps the driver and wait that the caller hands in, for page-action subclasses.
 */
public class WebDriverSetUp {

    protected WebDriver driver;

    protected WebDriverWait wait;

    public WebDriverSetUp(WebDriver driver) {
        this.driver = driver;
    }

    public WebDriverSetUp(WebDriver driver, WebDriverWait wait) {
        this.driver = driver;
        this.wait = wait;
    }
}
