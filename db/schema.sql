CREATE DATABASE IF NOT EXISTS extra_points;
CREATE USER IF NOT EXISTS 'extra_points'@'localhost' IDENTIFIED BY 'extra_points';
GRANT ALL PRIVILEGES ON extra_points.* TO 'extra_points'@'localhost';
CREATE TABLE IF NOT EXISTS extra_points.users (
  user VARCHAR(100) PRIMARY KEY,
  points INT NOT NULL DEFAULT 0
);
